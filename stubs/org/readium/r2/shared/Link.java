// Small replacement for Readium's Link: an entry of a table of contents, with its sub-entries.
package org.readium.r2.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Link implements Serializable {

    private String href;
    private String title;
    private final List<Link> children = new ArrayList<>();

    public Link() {
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Link> getChildren() {
        return children;
    }
}
