// Stand-in for APICloud's WeChat module, which no registry serves: it holds the mini program
// listener that the page registers.
package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class UzWx {

    public static UZModuleContext miniToApp;
}
