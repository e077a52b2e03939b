package co.galretra.hongmi.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetUtils {

    /**
     * The address the host name resolves to; the name itself when it does not resolve. A system
     * property host.NAME names another host to use first (e.g. -Dhost.chat.server.example=localhost).
     */
    public static String resolveHost(String host) {
        host = System.getProperty("host." + host, host);
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return host;
        }
    }
}
