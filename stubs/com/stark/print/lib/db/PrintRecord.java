// Stand-in for the maker's unserved print library (com.stark.print.lib): one row of the print-record database.
package com.stark.print.lib.db;

public class PrintRecord {
    long id;
    private String name;
    String uriStr;
    PrintType type;
    long createdTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUriStr() {
        return uriStr;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
