/*
 * Immutable pair of strings for one info screen row; the adapter calls equals on the heading, so
 * the heading must not be null.
 */
package com.brivetec.home.company_11.model;

/**
 * One entry of an info screen: a heading, which may be empty, and an HTML body.
 */
public class TextViewModel {
    private String heading;
    private String body;

    public TextViewModel(String heading, String body) {
        this.heading = heading;
        this.body = body;
    }

    public String getHeading() {
        return heading;
    }

    public String getBody() {
        return body;
    }
}
