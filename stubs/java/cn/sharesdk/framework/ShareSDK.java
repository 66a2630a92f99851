/*
 * Stand-in for MobSDK ShareSDK 3.x (not served here). Sharing to an outside app can't happen here:
 * each platform records the parameters it was asked to share (sharedParams, for runs and tests)
 * and reports the share as complete.
 */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();
    static final Map<String, List<Platform.ShareParams>> shared = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** What was shared to the platform so far, oldest first. */
    public static List<Platform.ShareParams> sharedParams(String platformName) {
        synchronized (shared) {
            List<Platform.ShareParams> list = shared.get(platformName);
            return list == null ? new ArrayList<Platform.ShareParams>() : new ArrayList<>(list);
        }
    }
}
