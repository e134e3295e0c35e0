package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_provider.user.IUserModuleProvider;

/**
 * Hands out the modules' providers by their routes; a module that is not there gives null.
 */
public class ProviderManager {

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return ProviderManagerHolder.INSTANCE;
    }

    private static class ProviderManagerHolder {
        private static final ProviderManager INSTANCE = new ProviderManager();
    }

    public IUserModuleProvider getUserModuleProvider() {
        return (IUserModuleProvider) ARouter.getInstance().build(IUserModuleProvider.PATH).navigation();
    }
}
