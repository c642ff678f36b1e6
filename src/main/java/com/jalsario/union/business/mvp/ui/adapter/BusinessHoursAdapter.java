/*
 * Shows business hours as a list of rows: each row has a title based on its position, a begin-end
 * time range and a delete button. In all-day mode the list is a single row with fixed text
 * instead. The all24Hours flag is changed only through setAllDay, and it controls both the data
 * set and how every row is bound. getLatestEnd reads the end times back from whatever data is set
 * at the moment.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.BusinessHours;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BusinessHoursAdapter extends BaseQuickAdapter<BusinessHours, BaseViewHolder> {

  private boolean all24Hours = false;

  public BusinessHoursAdapter() {
    super(R.layout.item_business_hours);
  }

  @Override protected void convert(BaseViewHolder helper, BusinessHours item) {
    bindHours(helper, item);
  }

  protected void bindHours(BaseViewHolder holder, BusinessHours hours) {
    String title;

    // The number in the title is one-based: position 0 gets the plain title, and position 1 gets
    // the title followed by 2.
    int position = holder.getAdapterPosition();
    if (position == 0) {
      title = "营业时段";
    } else {
      title = String.format(Locale.getDefault(), "营业时段%d", holder.getAdapterPosition() + 1);
    }

    String hoursText;

    if (all24Hours) {
      hoursText = "24小时";
    } else {
      final Calendar begin = hours.getBegin();
      final Calendar end = hours.getEnd();
      // Times use the 24-hour HH:mm pattern, so a begin at 9:05 and an end at 18:30 show as
      // 09:05-18:30.
      SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
      hoursText = String.format(Locale.getDefault(), "%s-%s",
          format.format(begin.getTimeInMillis()),
          format.format(end.getTimeInMillis()));
    }

    holder.addOnClickListener(R.id.img_delete);
    // The delete click is registered either way, but in all-day mode the button is hidden, so the
    // single row cannot be removed.
    holder.getView(R.id.img_delete).setVisibility(all24Hours ? View.GONE : View.VISIBLE);
    holder.setText(R.id.txt_title, title);
    holder.setText(R.id.txt_hours, hoursText);
  }

  public void setAllDay(boolean value, @Nullable List<BusinessHours> customHours) {
    // An unchanged mode with no hours given returns early.
    if (this.all24Hours == value && customHours == null) {
      return;
    }

    this.all24Hours = value;

    if (this.all24Hours) {
      // All-day mode ignores customHours and sets one placeholder row. Its times are never shown,
      // because binding uses fixed text in this mode.
      final Calendar begin = Calendar.getInstance();
      begin.setTimeInMillis(0);
      BusinessHours item = new BusinessHours();
      item.setBegin(begin);
      item.setEnd(begin);
      this.setNewData(Lists.newArrayList(item));
    } else {
      this.setNewData(customHours);
    }
  }

  @Nullable public Calendar getLatestEnd() {
    Calendar latestEnd = null;

    for (BusinessHours item : getData()) {
      final Calendar end = item.getEnd();
      // An empty list returns null. A later end replaces the current one only when it is strictly
      // later, so on a tie the earlier row's end is kept.
      if (latestEnd == null) {
        latestEnd = item.getEnd();
      } else if (latestEnd.before(end)) {
        latestEnd = end;
      }
    }

    return latestEnd;
  }
}
