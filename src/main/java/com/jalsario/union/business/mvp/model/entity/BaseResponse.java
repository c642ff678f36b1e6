package com.jalsario.union.business.mvp.model.entity;

import com.jalsario.base.http.Response;

/**
 * The server's envelope {"code":"200","desc":[..],"data":T}. It has the shape of the base
 * library's Response, which it takes over unchanged.
 */
public class BaseResponse<T> extends Response<T> {
}
