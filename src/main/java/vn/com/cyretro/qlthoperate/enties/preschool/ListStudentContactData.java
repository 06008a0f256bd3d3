/*
 * Wraps a list of GetStudentContactDataResponse rows in Data, stored and returned by reference,
 * null until set.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.List;

public class ListStudentContactData {
  private List<GetStudentContactDataResponse> Data;

  public List<GetStudentContactDataResponse> getData() {
    return this.Data;
  }

  public void setData(List<GetStudentContactDataResponse> Datas) {
    this.Data = Datas;
  }
}
