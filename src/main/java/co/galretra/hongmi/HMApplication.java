package co.galretra.hongmi;

import com.hwangjr.app.CoreApplication;

/**
 * Application subclass with no members; all behavior comes from CoreApplication.
 */
public class HMApplication extends CoreApplication {

}
