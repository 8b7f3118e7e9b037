/*
 * Checks that the /ja screens are built from the shared template. They are sent as Shift_JIS,
 * point the annotation frame at the JSP overview page, and carry a Japanese title, the five
 * category links and Japanese column headings.
 */
package com.sun.j2ee.blueprints.petstore;

import static com.sun.j2ee.blueprints.petstore.WebClient.flat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JapaneseScreensIT {

    private final WebClient browser = new WebClient();

    @Test
    public void aScreenIsLaidOutByTheTemplateInShiftJis() throws Exception {
        String html = flat(browser.get("/ja/product?product_id=FISH-KOI"));
        // The content type must match exactly, charset included, which is also what makes
        // WebClient decode the page as Shift_JIS.
        assertEquals("text/html;charset=Shift_JIS", browser.contentType);
        assertTrue(html.contains("parent.frames['annotation'].location = '../annotation/ann_jsp_bigpicture.jsp';"));
        assertTrue(html.contains("<title> ペットショップ：商品 </title>"));
        for (String category : new String[] {"FISH", "DOGS", "REPTILES", "CATS", "BIRDS"}) {
            assertTrue(category, html.contains("<a href=\"category?category_id=" + category + "\""));
        }
        assertTrue(html.contains("<font size=\"5\" color=\"green\">錦鯉</font>"));
        assertTrue(html.contains("<th><font color=\"white\" size=\"3\">アイテムコード</font></th>"));
        // The birds image of the category index comes before the product heading, so the index
        // precedes the body in the layout.
        assertTrue(html.indexOf("img_birds") < html.indexOf("錦鯉"));
    }

    @Test
    public void aTopIndexLinkLeadsToItsCategory() throws Exception {
        String html = flat(browser.get("/ja/category?category_id=DOGS"));
        assertTrue(html.contains("<title> ペットショップ：カテゴリ </title>"));
        // The heading shows the category id DOGS unchanged, while the product names and column
        // headings are Japanese.
        assertTrue(html.contains("<font size=\"5\" color=\"green\">DOGS</font>"));
        assertTrue(html.contains("<a href=\"product?product_id=DOG-RETR\"> レトリーバー </a>"));
        assertTrue(html.contains("<th><font color=\"white\" size=\"3\">商品コード</font></th>"));
    }
}
