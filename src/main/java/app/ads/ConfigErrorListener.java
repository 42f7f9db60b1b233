/*
 * Single-method callback that receives a configuration error message.
 */
package app.ads;

public interface ConfigErrorListener {

  void onConfigError(String msg);

}
