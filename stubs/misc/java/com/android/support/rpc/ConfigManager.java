// Stand-in for the scene/ad config manager of com.android.support.rpc: holds only what is put in it, no server.
package com.android.support.rpc;

import com.fentalix.core.config.scene.FunctionAdConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigManager {
    public static final Companion Companion = new Companion();
    private static final ConfigManager INSTANCE = new ConfigManager();
    /** The same singleton, as the callers that write ConfigManager.holder.get() reach it. */
    public static final AtomicReference<ConfigManager> holder = new AtomicReference<>(INSTANCE);

    public FunctionAdConfig adConfig = new FunctionAdConfig();
    public final Store store = new Store();

    private ConfigManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    /** Scene configs by name. */
    public static final class Store {
        public final Map<String, Object> scenes = new HashMap<>();

        public Object find(String name) {
            return scenes.get(name);
        }
    }
}
