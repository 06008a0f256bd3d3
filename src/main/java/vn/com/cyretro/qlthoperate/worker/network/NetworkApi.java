/*
 * Empty interface that NetworkApiImpl implements.
 */
package vn.com.cyretro.qlthoperate.worker.network;

public interface NetworkApi {

}
