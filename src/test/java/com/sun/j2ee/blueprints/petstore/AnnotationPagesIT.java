/*
 * Checks against the running application that each annotation page answers 200, shows its own
 * heading and carries the banner background under the /estore context path. It also checks that
 * the banner image is served as a GIF and that undefined screens answer 404.
 */
package com.sun.j2ee.blueprints.petstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnnotationPagesIT {

    private final WebClient browser = new WebClient();

    @Test
    public void eachAnnotationPageShowsItsHeadingUnderTheBanner() throws Exception {
        // Each row pairs a page name, which becomes /annotation/<name>.jsp, with text that its
        // heading must contain.
        String[][] pages = {
            {"ann_account_ejb", "The EStore Account Component"},
            {"ann_database_j2ee", "Enterprise JavaBeans - A Glimpse"},
            {"ann_dynamic_generation_j2ee", "Web Tier"},
            {"ann_ejb_bigpicture", "Application Logic with Enterprise JavaBeans"},
            {"ann_ejb_components", "Enterprise JavaBeans - Simplifies access to business resources"},
            {"ann_jsp_bigpicture", "Presentation with JavaServer Pages"},
            {"ann_jsp_components_j2ee", "Content Presentation"},
        };
        for (String[] page : pages) {
            String html = browser.get("/annotation/" + page[0] + ".jsp");
            // The page name is the assertion message, so a failure says which page broke.
            assertEquals(page[0], 200, browser.status);
            assertTrue(page[0], html.contains(page[1]));
            assertTrue(page[0], html.contains("background=\"/estore/images/bkg-topbar.gif\""));
        }
        browser.get("/images/bkg-topbar.gif");
        assertEquals(200, browser.status);
        assertEquals("image/gif", browser.contentType);
    }

    @Test
    public void aScreenThatDoesNotExistAnswers404() throws Exception {
        browser.get("/control/placeorder");
        assertEquals(404, browser.status);
        browser.get("/ja/placeorder");
        assertEquals(404, browser.status);
    }
}
