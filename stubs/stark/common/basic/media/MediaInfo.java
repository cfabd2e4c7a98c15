// Stand-in for the maker's unserved base library (stark.common.basic): a file found in MediaStore.
package stark.common.basic.media;

public class MediaInfo {
    private final String name;
    private final String uri;
    private final long dateModified;
    private final long size;

    public MediaInfo(String name, String uri, long dateModified, long size) {
        this.name = name;
        this.uri = uri;
        this.dateModified = dateModified;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getSize() {
        return size;
    }
}
