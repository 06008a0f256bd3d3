/*
 * Runs the stored Kotlin callback with its class item when a row is tapped, and does nothing if no
 * callback was set.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.timetable.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.qlthoperate.enties.InfoClass;

/**
 * Class xử lý bắt sự kiện click vào item lớp học
 */
final class ClassItemClickListener implements View.OnClickListener {

    final Function1 onClickListener;
    final InfoClass infoClass;

    @Override
    public final void onClick(View it) {
        if (this.onClickListener != null) {
            // The returned Unit carries no data, so only the callback's side effects matter.
            Unit object = (Unit) this.onClickListener.invoke(infoClass);
        }
    }

    ClassItemClickListener(Function1 onClickListener, InfoClass infoClass) {
        this.onClickListener = onClickListener;
        this.infoClass = infoClass;
    }
}
