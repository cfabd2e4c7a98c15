// Stand-in for the maker's unserved GroMore (stark.ad.gromore) ad module: its statistics proxy, with no ad SDK behind it.
package stark.ad.gromore;

import stark.common.core.event.StatProxy;

public class GroMoreStatProxy extends StatProxy {
    public static class Holder {
        public static final GroMoreStatProxy INSTANCE = new GroMoreStatProxy();
    }
}
