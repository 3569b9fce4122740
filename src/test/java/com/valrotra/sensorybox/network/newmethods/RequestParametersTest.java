/*
 * Checks the URL that RequestParameters builds from an app name, a method and its arguments. The
 * box address is set beforehand by reflection.
 */
package com.valrotra.sensorybox.network.newmethods;

import static org.junit.Assert.assertEquals;

import com.valrotra.sensorybox.network.SBNetwork;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public class RequestParametersTest {

    @BeforeClass
    public static void setBoxAddress() throws Exception {
        // As setDongleIpAddress stores it: "http:/" before the InetAddress text "/127.0.0.1".
        Field address = SBNetwork.class.getDeclaredField("dongleIpAddress");
        address.setAccessible(true);
        // The private static field is written directly, so the base is exactly this text, with no
        // leading-slash handling in between.
        address.set(null, "http://127.0.0.1");
    }

    @Test
    public void boxMethodsGoToPort18888AndTheRestTo8888() {
        // SensoryBoxAPK goes to port 18888, and each argument follows the method as one path
        // segment.
        assertEquals("http://127.0.0.1:18888/SensoryBoxAPK/StartAPK/SensoryBoxAPK",
                new RequestParameters("SensoryBoxAPK", "StartAPK", new String[]{"SensoryBoxAPK"}, null)
                        .getUrlToConnectTo());
        // A null argument array ends the URL with the literal segment null.
        assertEquals("http://127.0.0.1:18888/SensoryBoxAPK/cancelUpdate/null",
                new RequestParameters("SensoryBoxAPK", "cancelUpdate", null, null).getUrlToConnectTo());
        // An empty array leaves only the trailing slash.
        assertEquals("http://127.0.0.1:18888/SensoryBoxAPK/checkStatus/",
                new RequestParameters("SensoryBoxAPK", "checkStatus", new String[0], null).getUrlToConnectTo());
        // LightsAPK goes to port 8888, and its two arguments are joined by slashes.
        assertEquals("http://127.0.0.1:8888/LightsAPK/SetHSVLightColor/120/1",
                new RequestParameters("LightsAPK", "SetHSVLightColor", new String[]{"120", "1"}, null)
                        .getUrlToConnectTo());
    }
}
