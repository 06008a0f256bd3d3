/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package vn.com.cyretro.qlthoperate.enties.param.statistical;

public class ResultEvaluationDetail {

}
