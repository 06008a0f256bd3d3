/*
 * Loads a school's weekly menu and class-group info for the menu screen and hands the results to a
 * MenuView. The two network calls run on the RxJava io scheduler and deliver results on the
 * Android main thread, so view callbacks happen on the UI thread. For the menu, fetchMenuDays
 * clears the Realm store, saveMenuDays groups the server rows into one MenuDay per date using
 * convertToMenuDay, and loadMenuDaysFromDatabase reads the stored days back for the view. Every
 * view call is guarded by a null check on getView(), so results that arrive after the view is
 * detached are dropped.
 */
package vn.com.cyretro.qlthoperate.view.preschool.menu;

import android.content.Context;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.data.realm.RealmController;

import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import vn.com.cyretro.qlthoperate.base.BasePresenter;
import vn.com.cyretro.qlthoperate.enties.InfoGrade;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.GetNewsFeedDataTeacherNewParam;
import vn.com.cyretro.qlthoperate.enties.menu.Meal;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDay;
import vn.com.cyretro.qlthoperate.enties.menu.MenuDayData;
import vn.com.cyretro.qlthoperate.enties.menu.NewsFeedTeacherResult;
import vn.com.cyretro.qlthoperate.utils.CommonEnum;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;
import vn.com.cyretro.qlthoperate.worker.network.NetworkApiImpl;

/**
 * Presenter cho màn hình detail Activity
 */
public class MenuPresenterImpl extends BasePresenter<MenuView> implements MenuPresenter {

    /**
     * Constructor
     *
     * @param view view kết nối
     */
    public MenuPresenterImpl(MenuView view, Context context) {
        super(view);
    }

    /**
     * lấy thực đơn từ dữ liệu thiết bị
     */
    public void loadMenuDaysFromDatabase() {
        // Reads every stored MenuDay from Realm. It is called on its own and again after each
        // successful save, so the view always gets the stored copies rather than the parsed
        // objects. A failure is only logged; the view is not told.
        try {
            List<MenuDay> menuDays = RealmController.getInstance().getMenuDays();
            if (getView() != null) {
                getView().showMenuDays(menuDays);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " DetailPreschoolPresenter getMenuDayFromDataBase");
        }
    }

    /**
     *lấy thông tin nhóm lớp từ server
     */
    public void loadInfoGrades(int flexibleStakeHolderId, String companyCode) {
        try {
            // Requests the class-group data for the given id and company code. An exception thrown
            // while building the subscription is caught by the outer catch, while a failed request
            // arrives in onError.
            NetworkApiImpl.getInstance().getDataById(flexibleStakeHolderId,companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Any network or transport failure is shown to the user as "no data".
                            if (getView()!=null){
                                getView().showNoData();
                            }

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView()!=null){
                                if (serviceResult.isStatus()) {


                                    // Gson needs a TypeToken to build a List<InfoGrade>, because
                                    // the element type of a generic list is erased at runtime.
                                    Type resultType = new TypeToken<List<InfoGrade>>() {
                                    }.getType();

                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        List<InfoGrade> infoGrades = GsonHelper.getGson().fromJson(serviceResult.getData(), resultType);
                                        // Grades are passed to the view only when at least one was
                                        // parsed; an empty parsed list calls neither
                                        // showInfoGrades nor showNoData.
                                        if(infoGrades.size()>0){
                                            getView().showInfoGrades(infoGrades);
                                        }

                                    } else {
                                        getView().showNoData();
                                    }
                                } else {
                                    // On a failed status the server message wins; otherwise an
                                    // error code equal to the Exception code shows the
                                    // server-error screen, and anything else shows "no data".
                                    // Calling equals on the enum value means a null error code
                                    // simply falls through to showNoData.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                        getView().showServerException();
                                    } else {
                                        getView().showNoData();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Only failures while setting up the request reach this catch.
            MISACommon.handleException(ex);
        }

    }

    /**
     * lấy thực đơn từ server về và lưu vào realm
     *
     * @param getNewsFeedDataTeacherNewParam
     */
    public void fetchMenuDays(GetNewsFeedDataTeacherNewParam getNewsFeedDataTeacherNewParam) {
        try {
            // The company code comes from the stored teacher account; any exception while reading
            // it is caught at the end of this method and no request is sent.
            String companyCode = MISACommon.getTeacherLinkAcountObject().getCompanyCode();
            NetworkApiImpl.getInstance().getNewsFeedData(getNewsFeedDataTeacherNewParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A transport failure shows the menu error rather than "no data".
                                getView().showMenuError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // Parsing and Realm failures inside onNext are caught here and logged,
                            // so they never reach onError and the view gets no error call for
                            // them.
                            try {
                                if (serviceResult.isStatus()) {
                                    // Stored menu days and activity plans are cleared before the
                                    // response is parsed, so a parse failure after this point
                                    // leaves the store without any menu.
                                    RealmController.getInstance().deleteMenuDays();
                                    RealmController.getInstance().deleteActivityPlans();
                                    NewsFeedTeacherResult newsFeedTeacherResult = GsonHelper.getGson().fromJson(serviceResult.getData(), NewsFeedTeacherResult.class);
                                    RealmController.getInstance().deleteMenuDays();
                                    // The weekly menu arrives as a flat list of rows, one meal per
                                    // row, where several rows can share the same date string.
                                    List<MenuDayData> menuDayDatas = newsFeedTeacherResult.getWeeklyMenu();
                                    if (menuDayDatas != null) {
                                        // Saving before loading matters: the view is fed from
                                        // Realm, not from the parsed rows. An empty list saves
                                        // nothing, so the view receives whatever is left in the
                                        // cleared store.
                                        saveMenuDays(menuDayDatas);
                                        loadMenuDaysFromDatabase();
                                    } else   {
                                        if (getView() != null) {
                                            getView().showMenuError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Same precedence as in loadInfoGrades: the server message
                                        // first, then the Exception error code, then the generic
                                        // menu error.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showServerException();
                                        } else {
                                            getView().showMenuError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Exceptions are logged and the view is left in its current state.
                                MISACommon.handleException(ex);
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Gộp các bữa ăn theo ngày và lưu thực đơn vào realm
     *
     * @param menuDayDatas
     */
    private void saveMenuDays(List<MenuDayData> menuDayDatas) {
        // Merges rows into one MenuDay per distinct date string, keeping the order in which dates
        // first appear, then saves the whole list in one call. For example, rows (D1, Breakfast),
        // (D1, Lunch), (D2, Lunch) give two days: D1 with meals [Breakfast from its first row,
        // Lunch] and D2 with [Lunch]. Each row is compared against all days built so far, so the
        // cost grows with rows times days.
        try {
            if (menuDayDatas != null && menuDayDatas.size() > 0) {
                List<MenuDay> menuDays = new ArrayList<>();
                //convert to menuDay
                MenuDay firstMenuDay = convertToMenuDay(menuDayDatas.get(0));
                menuDays.add(firstMenuDay);
                if (menuDayDatas.size() > 1) {
                    for (int i = 1; i < menuDayDatas.size(); i++) {
                        boolean isAddAfterComparing = false;
                        for (MenuDay menuDay : menuDays) {
                            // Dates are matched by exact string equality on the raw server value,
                            // so the same calendar day written with a different time part becomes
                            // a separate MenuDay.
                            if (menuDay.getDateId().equals(menuDayDatas.get(i).getDate())) {
                                isAddAfterComparing = true;
                                // A meal id of 0 means the row has no meal. The flag is already
                                // set, and dateIds in the list are unique, so continue finds no
                                // further match and the row is dropped without creating a new day.
                                if (menuDayDatas.get(i).getMNMealID() == 0) {
                                    continue;
                                }
                                Meal meal = new Meal();
                                meal.setNameFoods(menuDayDatas.get(i).getDailyMenu());
                                // The server meal id is copied only when it matches one of the
                                // seven known meal kinds; any other id leaves the meal's id as
                                // Meal sets it by default.
                                if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.Breakfast.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.Lunch.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.Dinner.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.Toilet.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                                } else if (menuDayDatas.get(i).getMNMealID() == CommonEnum.Meal.Sleep.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                                }
                                RealmList<Meal> meals = menuDay.getMealList();
                                meals.add(meal);
                                menuDay.setMealList(meals);
                                // Stops at the first matching day, so each row is attached to one
                                // day at most.
                                break;
                            }
                        }
                        // No existing day had this date, so the row starts a new MenuDay with its
                        // own meal, built the same way as the first row.
                        if (!isAddAfterComparing) {
                            MenuDay menuDay = convertToMenuDay(menuDayDatas.get(i));
                            menuDays.add(menuDay);
                        }
                    }
                }
                //Save menuDay to realm
                RealmController.getInstance().saveMenuDays(menuDays);
            }
        } catch (Exception ex) {
            // An exception thrown before the final save call means nothing from this response is
            // written to Realm.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Builds a single MenuDay from one server row. The raw date string is kept as dateId so
     * saveMenuDays can group later rows by it. A Holiday row uses its menu text as the holiday
     * name. A Study row gets a meal list holding one meal, or an empty list when the meal id is 0.
     * Rows of any other type, such as Weekend, get no meal list set here.
     */
    private MenuDay convertToMenuDay(MenuDayData menuDayData) {
        MenuDay menuDay = new MenuDay();
        try {
            // The date must be in a form such as year-month-day, then 'T', then
            // hours:minutes:seconds with no zone; the raw string is stored alongside the parsed
            // date.
            menuDay.setDate(MISACommon.convertStringToDate(menuDayData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            menuDay.setDateId(menuDayData.getDate());
            menuDay.setType(menuDayData.getType());
            if (menuDayData.getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                menuDay.setNameHoliday(menuDayData.getDailyMenu());
            }
            if (menuDayData.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                RealmList<Meal> meals = new RealmList<>();
                if (menuDayData.getMNMealID() != 0) {
                    Meal meal = new Meal();
                    meal.setNameFoods(menuDayData.getDailyMenu());
                    if (menuDayData.getMNMealID() == CommonEnum.Meal.Breakfast.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue()) {
                        meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Lunch.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                        meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Dinner.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Toilet.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Sleep.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                    }
                    meals.add(meal);
                }


                // The list is set even when it is empty, so a Study day always carries a meal list
                // that MenuWeekFragment can check for size.
                menuDay.setMealList(meals);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        // If anything above throws, the partly filled MenuDay is still returned and saved.
        return menuDay;
    }
}
