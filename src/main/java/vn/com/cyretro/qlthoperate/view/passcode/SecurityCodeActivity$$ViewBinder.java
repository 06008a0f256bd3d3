/*
 * Copies views from an inflated layout into the fields of a SecurityCodeActivity, and clears them
 * again. bind looks up each view by its resource id through the ButterKnife Finder and assigns it
 * to the matching package-visible field. unbind sets every one of those fields back to null. The
 * field list in both methods must stay in step with the declarations in SecurityCodeActivity and
 * with the ids in the layout; a field added in only one place is never filled or never cleared.
 */
package vn.com.cyretro.qlthoperate.view.passcode;

import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;

public class SecurityCodeActivity$$ViewBinder<T extends vn.com.cyretro.qlthoperate.view.passcode.SecurityCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent from the source,
    // and castView converts the result to the field's declared type. A layout change that drops or
    // retypes one of these views therefore breaks binding rather than leaving a null field.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvNotePasscode = finder.castView(finder.findRequiredView(source, R.id.tvNotePasscode, "field 'tvNotePasscode'"), R.id.tvNotePasscode, "field 'tvNotePasscode'");
    target.ivPasscode1 = finder.castView(finder.findRequiredView(source, R.id.ivPasscode1, "field 'ivPasscode1'"), R.id.ivPasscode1, "field 'ivPasscode1'");
    // The four underline views are declared as plain View, so they are assigned without a castView
    // step.
    target.vLine1 = finder.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.ivPasscode2 = finder.castView(finder.findRequiredView(source, R.id.ivPasscode2, "field 'ivPasscode2'"), R.id.ivPasscode2, "field 'ivPasscode2'");
    target.vLine2 = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.ivPasscode3 = finder.castView(finder.findRequiredView(source, R.id.ivPasscode3, "field 'ivPasscode3'"), R.id.ivPasscode3, "field 'ivPasscode3'");
    target.vLine3 = finder.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
    target.ivPasscode4 = finder.castView(finder.findRequiredView(source, R.id.ivPasscode4, "field 'ivPasscode4'"), R.id.ivPasscode4, "field 'ivPasscode4'");
    target.vLine4 = finder.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
    target.lnPassCode = finder.castView(finder.findRequiredView(source, R.id.lnPassCode, "field 'lnPassCode'"), R.id.lnPassCode, "field 'lnPassCode'");
    target.btnKey1 = finder.castView(finder.findRequiredView(source, R.id.btnKey1, "field 'btnKey1'"), R.id.btnKey1, "field 'btnKey1'");
    target.btnKey2 = finder.castView(finder.findRequiredView(source, R.id.btnKey2, "field 'btnKey2'"), R.id.btnKey2, "field 'btnKey2'");
    target.btnKey3 = finder.castView(finder.findRequiredView(source, R.id.btnKey3, "field 'btnKey3'"), R.id.btnKey3, "field 'btnKey3'");
    target.btnKey4 = finder.castView(finder.findRequiredView(source, R.id.btnKey4, "field 'btnKey4'"), R.id.btnKey4, "field 'btnKey4'");
    target.btnKey5 = finder.castView(finder.findRequiredView(source, R.id.btnKey5, "field 'btnKey5'"), R.id.btnKey5, "field 'btnKey5'");
    target.btnKey6 = finder.castView(finder.findRequiredView(source, R.id.btnKey6, "field 'btnKey6'"), R.id.btnKey6, "field 'btnKey6'");
    target.btnKey7 = finder.castView(finder.findRequiredView(source, R.id.btnKey7, "field 'btnKey7'"), R.id.btnKey7, "field 'btnKey7'");
    target.btnKey8 = finder.castView(finder.findRequiredView(source, R.id.btnKey8, "field 'btnKey8'"), R.id.btnKey8, "field 'btnKey8'");
    target.btnKey9 = finder.castView(finder.findRequiredView(source, R.id.btnKey9, "field 'btnKey9'"), R.id.btnKey9, "field 'btnKey9'");
    target.btnKey0 = finder.castView(finder.findRequiredView(source, R.id.btnKey0, "field 'btnKey0'"), R.id.btnKey0, "field 'btnKey0'");
    target.rlKeyDelete = finder.castView(finder.findRequiredView(source, R.id.rlKeyDelete, "field 'rlKeyDelete'"), R.id.rlKeyDelete, "field 'rlKeyDelete'");
  }

  @Override
  public void unbind(T target) {
    // Every reference bind assigned is cleared here, so after unbind the activity's listeners
    // would find null fields and must not run.
    target.toolbar = null;
    target.tvNotePasscode = null;
    target.ivPasscode1 = null;
    target.vLine1 = null;
    target.ivPasscode2 = null;
    target.vLine2 = null;
    target.ivPasscode3 = null;
    target.vLine3 = null;
    target.ivPasscode4 = null;
    target.vLine4 = null;
    target.lnPassCode = null;
    target.btnKey1 = null;
    target.btnKey2 = null;
    target.btnKey3 = null;
    target.btnKey4 = null;
    target.btnKey5 = null;
    target.btnKey6 = null;
    target.btnKey7 = null;
    target.btnKey8 = null;
    target.btnKey9 = null;
    target.btnKey0 = null;
    target.rlKeyDelete = null;
  }
}
