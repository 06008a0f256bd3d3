/*
 * Groups the data behind a dashboard into one object made of six separately set lists, each
 * holding a different row type. Five row types come from the enties package and one,
 * DataQuanlityDashboard, comes from this package. The getters return the stored list references,
 * so callers share and can change the same lists.
 */
package vn.com.cyretro.qlthoperate.enties.response;

import java.util.List;

import vn.com.cyretro.qlthoperate.enties.Breakdown;
import vn.com.cyretro.qlthoperate.enties.Diligence;
import vn.com.cyretro.qlthoperate.enties.Fluctuations;
import vn.com.cyretro.qlthoperate.enties.Nutrition;
import vn.com.cyretro.qlthoperate.enties.RecordChildren;

public class DataForDashBoard {
  /**
   * All six lists start null and stay null until their setter runs, so a consumer must check each
   * one before iterating.
   */
  private List<Diligence> DailyRecord = null;

  private List<Breakdown> MNHealth = null;

  private List<RecordChildren> NumberOfStudent = null;

  /**
   * Quality holds DataQuanlityDashboard rows, not the Nutrition rows kept in QualityAlimentation.
   */
  private List<DataQuanlityDashboard> Quality = null;

  private List<Nutrition> QualityAlimentation = null;

  private List<Fluctuations> Request = null;

  public List<Diligence> getDailyRecord() {
    return this.DailyRecord;
  }

  public List<Breakdown> getMNHealth() {
    return this.MNHealth;
  }

  public List<RecordChildren> getNumberOfStudent() {
    return this.NumberOfStudent;
  }

  public List<DataQuanlityDashboard> getQuality() {
    return this.Quality;
  }

  public List<Nutrition> getQualityAlimentation() {
    return this.QualityAlimentation;
  }

  public List<Fluctuations> getRequest() {
    return this.Request;
  }

  public void setDailyRecord( List<Diligence> DailyRecord) {
    this.DailyRecord = DailyRecord;
  }

  public void setMNHealth( List<Breakdown> MNHealth) {
    this.MNHealth = MNHealth;
  }

  public void setNumberOfStudent( List<RecordChildren> NumberOfStudent) {
    this.NumberOfStudent = NumberOfStudent;
  }

  public void setQuality( List<DataQuanlityDashboard> Quality) {
    this.Quality = Quality;
  }

  public void setQualityAlimentation( List<Nutrition> QualityAlimentation) {
    this.QualityAlimentation = QualityAlimentation;
  }

  public void setRequest( List<Fluctuations> Request) {
    this.Request = Request;
  }
}
