// Small replacement for Readium's Publication: what the catalog reads of a book, its table of
// contents.
package org.readium.r2.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Publication implements Serializable {

    private final List<Link> tableOfContents = new ArrayList<>();

    public Publication() {
    }

    public List<Link> getTableOfContents() {
        return tableOfContents;
    }
}
