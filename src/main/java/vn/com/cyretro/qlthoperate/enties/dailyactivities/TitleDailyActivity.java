package vn.com.cyretro.qlthoperate.enties.dailyactivities;

/**
 * Title row of the daily activities list (the row shows no data of its own).
 */
public class TitleDailyActivity {
}
