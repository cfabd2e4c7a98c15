// Stand-in for the maker's unserved Huawei (stark.common.adhw) ad module: its statistics proxy, with no ad SDK behind it.
package stark.common.adhw;

import stark.common.core.event.StatProxy;

public class HwStatProxy extends StatProxy {
    public static class Holder {
        public static final HwStatProxy INSTANCE = new HwStatProxy();
    }
}
