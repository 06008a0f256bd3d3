/*
 * Logs in as a primary-school principal and reads the expected fee figures straight from the
 * backend through NetworkApiImpl with blockingFirst. It then opens SchoolfeeActivity and compares
 * its paid and remaining amounts and its unpaid sheet with those figures. Next, it changes the
 * class, fee-category and period spinners, waiting each time for the amounts the backend sums for
 * that choice. A second test sets the backend.unavailable property, so every request answers 503,
 * and checks that the loading dialog still closes.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.schoolfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.fragment;
import static vn.com.cyretro.qlthoperate.view.main.ShellSession.texts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.enties.DataSchoolFee;
import vn.com.cyretro.qlthoperate.enties.FeePeriodTime;
import vn.com.cyretro.qlthoperate.enties.GetFeePeriodTimeSISAPParam;
import vn.com.cyretro.qlthoperate.enties.GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam;
import vn.com.cyretro.qlthoperate.enties.StudentRemainingAmountDetail;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.main.ShellSession;
import vn.com.cyretro.qlthoperate.view.preschool.PreschoolTestSupport;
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
        // The returned account supplies the school year and company code, so the direct calls ask
        // for the same data the screen loads.
        TeacherLinkAcount account = ShellSession.login("TH-HN-01", "hieutruong.thhn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        // what the stand-in holds for the first period, all classes and categories
        GetFeePeriodTimeSISAPParam periodParam = new GetFeePeriodTimeSISAPParam();
        periodParam.setSchoolYear(account.getSchoolYear());
        // Data is a JSON string inside the service result, so it is parsed a second time into the
        // entity list.
        List<FeePeriodTime> periods = GsonHelper.getGson().fromJson(NetworkApiImpl.getInstance()
                .getFeePeriodTime(periodParam, account.getCompanyCode()).blockingFirst().getData(),
                new TypeToken<List<FeePeriodTime>>() {}.getType());
        GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam feeParam = new GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam();
        feeParam.setFeePeriodID(periods.get(0).getFeePeriodID());
        // -1 for category, class and project means "all": the backend skips -1 filters, so these
        // figures cover the whole school.
        feeParam.setFeeCategoryID(-1);
        feeParam.setClassId(-1);
        feeParam.setFeeProjectID("-1");
        // The explicit type witness lets get(0) be called directly on the parsed list.
        DataSchoolFee fee = GsonHelper.getGson().<List<DataSchoolFee>>fromJson(NetworkApiImpl.getInstance()
                .getStatisticFeePeriodClassForHomeRoomTeacher(feeParam, account.getCompanyCode()).blockingFirst().getData(),
                new TypeToken<List<DataSchoolFee>>() {}.getType()).get(0);
        StudentRemainingAmountDetail unpaid = GsonHelper.getGson().fromJson(NetworkApiImpl.getInstance()
                .getFeePeriodClassForHomeRoomTeacher(feeParam, account.getCompanyCode()).blockingFirst().getData(),
                StudentRemainingAmountDetail.class);
        // Guards the later steps: with nothing remaining, there would be no unpaid list to open.
        assertTrue("the stand-in's first period has money remaining", fee.getRemainingTotalAmount() > 0);

        SchoolfeeActivity activity = Robolectric.buildActivity(SchoolfeeActivity.class).setup().get();
        // The fee cards arrive asynchronously; four items is taken as the sign that they are
        // bound.
        ShellSession.waitFor("the fee cards", () -> activity.items.size() >= 4);

        // spinner2 holds the fee period, spinner1 the class and spinner3 the fee category, as the
        // picks below show.
        assertEquals(periods.get(0).getFeePeriodName(), activity.spinner2.getText());
        assertEquals(activity.getString(R.string.all_shool), activity.spinner1.getText());
        List<String> amounts = texts(activity.rvData, R.id.tvNumber);
        // Two amounts are shown: paid first, remaining second.
        assertEquals(2, amounts.size());
        // Paid is the total minus the remaining amount. For example, a total of 8,000,000 with
        // 3,500,000 remaining shows 4,500,000 formatted, followed by the currency string.
        assertEquals(MISACommon.formatMoney(String.valueOf(fee.getTotalAmount() - fee.getRemainingTotalAmount())) + activity.getString(R.string.vnd), amounts.get(0));
        assertEquals(MISACommon.formatMoney(String.valueOf(fee.getRemainingTotalAmount())) + activity.getString(R.string.vnd), amounts.get(1));

        // find throws if no bound row carries the detail link, so a missing link fails the test
        // here.
        TextView detail = find(activity.rvData, R.id.tvDetailStatistic);
        detail.performClick();
        ShellSession.waitFor("the unpaid sheet", () -> fragment(activity, DetailSchoolfeeFragment.class) != null);
        DetailSchoolfeeFragment sheet = fragment(activity, DetailSchoolfeeFragment.class);
        // The sheet is a dialog fragment, so its list lives in the dialog's window.
        RecyclerView pupils = sheet.getDialog().findViewById(R.id.rvData);
        ShellSession.waitFor("the unpaid pupils", () -> pupils.getChildCount() > 0);
        List<String> names = texts(pupils, R.id.tvName);
        assertEquals(unpaid.getListStudentNotPaid().get(0).getFullName(), names.get(0));
        assertEquals(unpaid.getListStudentNotPaid().get(0).getClassName(), texts(pupils, R.id.tvClass).get(0));
        // Dismissing this sheet lets the later wait tell a new sheet instance from this one.
        sheet.dismiss();

        // a class whose pupils have all paid: nothing remains and no unpaid list is offered
        PreschoolTestSupport.pick(activity.spinner1, "1B");
        // For a class whose pupils have all paid, the paid amount is 8,000,000 and the remaining
        // amount is 0.
        ShellSession.waitFor("class 1B's amounts", () -> texts(activity.rvData, R.id.tvNumber).equals(List.of(money(activity, 8000000), money(activity, 0))));
        assertEquals(List.of(money(activity, 8000000), money(activity, 0)), texts(activity.rvData, R.id.tvNumber));
        // With nothing remaining, the detail link row is not shown.
        assertTrue(texts(activity.rvData, R.id.tvDetailStatistic).isEmpty());

        // one class and one fee category: that category's amounts and its unpaid pupil only
        PreschoolTestSupport.pick(activity.spinner1, "1A");
        // as a user does, the class's amounts are seen before the category is picked: two requests in flight may answer in either order
        ShellSession.waitFor("class 1A's amounts", () -> texts(activity.rvData, R.id.tvNumber).equals(List.of(money(activity, 4500000), money(activity, 3500000))));
        PreschoolTestSupport.pick(activity.spinner3, "Tiền ăn");
        // The amounts are now limited to class 1A and the chosen fee category: 1,500,000 paid,
        // 500,000 remaining.
        ShellSession.waitFor("the fee category's amounts", () -> texts(activity.rvData, R.id.tvNumber).equals(List.of(money(activity, 1500000), money(activity, 500000))));
        assertEquals(List.of(money(activity, 1500000), money(activity, 500000)), texts(activity.rvData, R.id.tvNumber));
        find(activity.rvData, R.id.tvDetailStatistic).performClick();
        // The identity check keeps the first, dismissed sheet from satisfying the wait.
        ShellSession.waitFor("the second unpaid sheet", () -> fragment(activity, DetailSchoolfeeFragment.class) != null && fragment(activity, DetailSchoolfeeFragment.class) != sheet);
        RecyclerView unpaidPupils = fragment(activity, DetailSchoolfeeFragment.class).getDialog().findViewById(R.id.rvData);
        ShellSession.waitFor("the category's unpaid pupils", () -> unpaidPupils.getChildCount() > 0);
        assertEquals(List.of("Đỗ Thị Hà"), texts(unpaidPupils, R.id.tvName));
        fragment(activity, DetailSchoolfeeFragment.class).dismiss();

        // another fee period: the stand-in holds no fees for it
        PreschoolTestSupport.pick(activity.spinner2, periods.get(1).getFeePeriodName());
        // A period with no fee rows shows the no-data panel instead of the amounts.
        ShellSession.waitFor("the empty period", () -> activity.lnNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.lnNoData.getVisibility());
    }

    @Test
    public void aServerThatIsDownLeavesNoLoadingDialogUp() {
        ShellSession.login("TH-HN-01", "hieutruong.thhn", ShellSession.PASSWORD, ShellSession.PRINCIPAL_LOGIN);
        // From here on, every request answers 503, as a server that is down would.
        System.setProperty("backend.unavailable", "true");
        try {
            SchoolfeeActivity activity = Robolectric.buildActivity(SchoolfeeActivity.class).setup().get();
            // The loading dialog must close even though every request fails. The property is
            // cleared in finally so the failure mode cannot reach other tests.
            ShellSession.waitFor("the loading dialog to close", () -> !activity.loadingDialog.isShowing());
        } finally {
            System.clearProperty("backend.unavailable");
        }
    }

    /**
     * Builds the expected amount text from a double in the same way the test computes the first
     * period's amounts, then appends the currency string.
     */
    private static String money(SchoolfeeActivity activity, double amount) {
        return MISACommon.formatMoney(String.valueOf(amount)) + activity.getString(R.string.vnd);
    }

    /**
     * Searches only the rows currently laid out and returns the first view with that id, cast to
     * TextView.
     */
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
