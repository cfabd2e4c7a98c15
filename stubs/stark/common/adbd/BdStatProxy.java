// Stand-in for the maker's unserved Baidu (stark.common.adbd) ad module: its statistics proxy, with no ad SDK behind it.
package stark.common.adbd;

import stark.common.core.event.StatProxy;

public class BdStatProxy extends StatProxy {
    public static class Holder {
        public static final BdStatProxy INSTANCE = new BdStatProxy();
    }
}
