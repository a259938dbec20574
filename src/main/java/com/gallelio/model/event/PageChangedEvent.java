/*
 * Carries one page number in a public field that can be reassigned after construction.
 */
package com.gallelio.model.event;

public class PageChangedEvent {

    public int page;

    public PageChangedEvent(int page) {
        this.page = page;
    }
}
