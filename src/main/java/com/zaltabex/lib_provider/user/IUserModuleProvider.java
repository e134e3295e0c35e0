package com.zaltabex.lib_provider.user;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the user module offers the other modules, found through its route.
 */
public interface IUserModuleProvider extends IProvider {

    String PATH = "/usermodule/provider/USER_MODULE_PROVIDER";

    /**
     * Refreshes the stored user from the server by the stored token.
     */
    void updateUserInfoByToken();
}
