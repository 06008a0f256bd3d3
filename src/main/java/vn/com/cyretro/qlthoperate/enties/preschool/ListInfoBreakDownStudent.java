/*
 * Wraps a list of InfoBreakDownStudent rows in Data; the reference is stored as given and starts
 * null.
 */
package vn.com.cyretro.qlthoperate.enties.preschool;

import java.util.List;

public class ListInfoBreakDownStudent {
  private List<InfoBreakDownStudent> Data = null;

  public List<InfoBreakDownStudent> getData() {
    return this.Data;
  }

  public void setData(List<InfoBreakDownStudent> data) {
    this.Data = data;
  }
}
