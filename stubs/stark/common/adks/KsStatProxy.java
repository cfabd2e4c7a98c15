// Stand-in for the maker's unserved Kuaishou (stark.common.adks) ad module: its statistics proxy, with no ad SDK behind it.
package stark.common.adks;

import stark.common.core.event.StatProxy;

public class KsStatProxy extends StatProxy {
    public static class Holder {
        public static final KsStatProxy INSTANCE = new KsStatProxy();
    }
}
