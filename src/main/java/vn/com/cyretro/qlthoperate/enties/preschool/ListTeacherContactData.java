/*
 * Wraps a list of GetTeacherContactDataResponse rows in Data, stored and returned by reference,
 * null until set.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.List;

public class ListTeacherContactData {
  private List<GetTeacherContactDataResponse> Data;

  public List<GetTeacherContactDataResponse> getData() {
    return this.Data;
  }

  public void setData(List<GetTeacherContactDataResponse> Datas) {
    this.Data = Datas;
  }
}
