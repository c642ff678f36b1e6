/*
 * Shared RxJava 2 helpers for network calls. applySchedulers subscribes on the io scheduler and
 * delivers on the Android main thread. unwrapResponse turns each BaseResponse into its data, or
 * into an ApiException error carrying the joined description and the response code. handleError
 * turns any throwable into a message and shows it through whichever supported view type it
 * matches.
 */
package com.jalsario.union.business.app.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.base.widget.list.ListFragment;
import com.jalsario.union.business.app.ResponseErrorListenerImpl;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 统一线程处理
     */
    public static <T> ObservableTransformer<T,T> applySchedulers(){
        return observable -> scheduleObservable(observable);
    }

    /**
     * Raw types let one helper serve every element type; the generic transformer above restores T
     * for callers.
     */
    private static ObservableSource scheduleObservable(Observable observable){
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回处理
     */
    private static ObservableSource flatMapResponse(Observable observable) {
        // flatMap lets a failed response become an error signal instead of an item, so downstream
        // onError sees the ApiException.
        return observable.flatMap((Function<BaseResponse, Observable>) response -> parseResponse(response));
    }

    public static <T> ObservableTransformer<BaseResponse<T>,T> unwrapResponse(){
        return observable -> flatMapResponse(observable);
    }

    /**
     * Only isSuccess decides the branch. On success the data is emitted alone; RxJava 2 rejects
     * null items, so just throws if the data is null.
     */
    private static Observable parseResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            return Observable.just(response.getData());
        } else {
            // Description fragments are joined with no separator, so {"a","b"} becomes "ab". A
            // null description array falls back to the fixed server-error text.
            StringBuilder sb = new StringBuilder();
            if (response.getDesc() != null){
                for (int i = 0; i < response.getDesc().length; i++) {
                    sb.append(response.getDesc()[i]);
                }
            }else {
                sb.append("服务器异常");
            }
            return Observable.error(new ApiException(sb.toString(),response.getCode()));
        }
    }

    /**
     * 统一错误处理
     */
    public static void handleError(IView view,Throwable throwable){
        // The message comes from ResponseErrorListenerImpl, so the text matches the app's global
        // error handling.
        String message = ResponseErrorListenerImpl.getErrorMessage(throwable);
        // List screens are tested first so they use their own showErrorMessage. A view matching
        // none of the four types shows nothing.
        if (view instanceof ListActivity){
            ((ListActivity) view).showErrorMessage((CharSequence) message);
        }
        else if (view instanceof ListFragment){
            ((ListFragment) view).showErrorMessage((CharSequence) message);
        }
        else if (view instanceof BaseActivity){
            view.showError(message);
        }
        else if (view instanceof BaseFragment){
            view.showError(message);
        }
    }
}
