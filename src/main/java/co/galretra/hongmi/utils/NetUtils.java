package co.galretra.hongmi.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetUtils {

    /**
     * The address the host name resolves to; the name itself when it does not resolve.
     */
    public static String resolveHost(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return host;
        }
    }
}
