package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.DataSchoolFee;
import vn.com.cyretro.qlthoperate.enties.FeePeriodTime;
import vn.com.cyretro.qlthoperate.enties.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam;
import vn.com.cyretro.qlthoperate.enties.StudentRemainingAmountDetail;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.schoolcommon.PrincipalSession;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * School fee of a primary school: the first fee period is chosen with the "all" class and category
 * filters, the legend shows paid and remaining against the stand-in's figures, and the detail row
 * opens the sheet of pupils who have not paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SchoolfeeActivityTest {

    @Test
    public void firstPeriodShowsPaidAgainstRemainingAndTheUnpaidPupils() throws Exception {
        TeacherLinkAcount account = PrincipalSession.login("TH-HN-01", "hieutruong.thhn");
        // what the stand-in holds for the first period, all classes and categories
        GetFeePeriodTimeSISAPParam periodParam = new GetFeePeriodTimeSISAPParam();
        periodParam.setSchoolYear(account.getSchoolYear());
        List<FeePeriodTime> periods = GsonHelper.getGson().fromJson(NetworkApiImpl.getInstance()
                .getFeePeriodTime(periodParam, account.getCompanyCode()).blockingFirst().getData(),
                new TypeToken<List<FeePeriodTime>>() {}.getType());
        GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam feeParam = new GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam();
        feeParam.setFeePeriodID(periods.get(0).getFeePeriodID());
        feeParam.setFeeCategoryID(-1);
        feeParam.setClassId(-1);
        feeParam.setFeeProjectID("-1");
        DataSchoolFee fee = GsonHelper.getGson().<List<DataSchoolFee>>fromJson(NetworkApiImpl.getInstance()
                .getStatisticFeePeriodClassForHomeRoomTeacher(feeParam, account.getCompanyCode()).blockingFirst().getData(),
                new TypeToken<List<DataSchoolFee>>() {}.getType()).get(0);
        StudentRemainingAmountDetail unpaid = GsonHelper.getGson().fromJson(NetworkApiImpl.getInstance()
                .getFeePeriodClassForHomeRoomTeacher(feeParam, account.getCompanyCode()).blockingFirst().getData(),
                StudentRemainingAmountDetail.class);
        assertTrue("the stand-in's first period has money remaining", fee.getRemainingTotalAmount() > 0);

        SchoolfeeActivity activity = Robolectric.buildActivity(SchoolfeeActivity.class).setup().get();
        PrincipalSession.waitFor(() -> activity.items.size() >= 4);

        assertEquals(periods.get(0).getFeePeriodName(), activity.spinner2.getText());
        assertEquals(activity.getString(R.string.all_shool), activity.spinner1.getText());
        List<String> amounts = texts(activity.rvData, R.id.tvNumber);
        assertEquals(2, amounts.size());
        assertEquals(MISACommon.formatMoney(String.valueOf(fee.getTotalAmount() - fee.getRemainingTotalAmount())) + activity.getString(R.string.vnd), amounts.get(0));
        assertEquals(MISACommon.formatMoney(String.valueOf(fee.getRemainingTotalAmount())) + activity.getString(R.string.vnd), amounts.get(1));

        TextView detail = find(activity.rvData, R.id.tvDetailStatistic);
        detail.performClick();
        PrincipalSession.waitFor(() -> sheet(activity) != null);
        DetailSchoolfeeFragment sheet = sheet(activity);
        RecyclerView pupils = sheet.getDialog().findViewById(R.id.rvData);
        PrincipalSession.waitFor(() -> pupils.getChildCount() > 0);
        List<String> names = texts(pupils, R.id.tvName);
        assertEquals(unpaid.getListStudentNotPaid().get(0).getFullName(), names.get(0));
        assertEquals(unpaid.getListStudentNotPaid().get(0).getClassName(), texts(pupils, R.id.tvClass).get(0));
    }

    private static DetailSchoolfeeFragment sheet(SchoolfeeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DetailSchoolfeeFragment) {
                return (DetailSchoolfeeFragment) fragment;
            }
        }
        return null;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static TextView find(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no row with that view");
    }
}
