/*
 * Checks the catalog screens through WebClient: category paging by start_products, item paging on
 * a product page by start_items, the answers for unknown ids, and the item details page. It also
 * checks the same screens under /ja, with Japanese names and yen.
 */
package com.sun.j2ee.blueprints.petstore;

import static com.sun.j2ee.blueprints.petstore.WebClient.flat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CatalogIT {

    private final WebClient browser = new WebClient();

    @Test
    public void aCategoryPagesForwardAndBack() throws Exception {
        // A category page lists four products, so the next-page form starts at 4 and FISH-NEON is
        // left for that page. The first page has no previous button.
        String first = browser.get("/control/category?category_id=FISH");
        assertTrue(first.contains("<a href=\"product?product_id=FISH-GOLD\">"));
        assertTrue(first.contains("FISH-GUPPY"));
        assertFalse(first.contains("FISH-NEON"));
        assertTrue(first.contains("<form action=\"category\"><input type=\"hidden\" name=\"start_products\" value=\"4\">"));
        assertFalse(first.contains("button_prev.gif"));

        // The extra x and y parameters are ignored. The last page's form points back to 0, and the
        // page has no more button.
        String next = browser.get("/control/category?category_id=FISH&start_products=4&x=3&y=4");
        assertTrue(flat(next).contains("<a href=\"product?product_id=FISH-NEON\"> Neon Tetra </a>"));
        assertFalse(next.contains("FISH-GOLD"));
        assertTrue(next.contains("<input type=\"hidden\" name=\"start_products\" value=\"0\">"));
        assertFalse(next.contains("button_more.gif"));

        // An explicit start of 0 renders the same page as giving no start at all.
        assertEquals(first, browser.get("/control/category?category_id=FISH&start_products=0"));
    }

    @Test
    public void aStartIndexPastTheEndShowsTheLastPageAndNonsenseTheFirst() throws Exception {
        // A start past the end gives the last page, and a non-numeric start falls back to the
        // first.
        assertTrue(browser.get("/control/category?category_id=FISH&start_products=99").contains("FISH-NEON"));
        assertTrue(browser.get("/control/category?category_id=FISH&start_products=x").contains("FISH-GOLD"));
    }

    @Test
    public void aProductListsItsItemsWithTheirLinksAPageAtATime() throws Exception {
        // A product page shows three items, so GOLD-R falls on the page starting at 3, whose form
        // links back to 0.
        String html = flat(browser.get("/control/product?product_id=FISH-GOLD"));
        assertTrue(html.contains("<font size=\"5\" color=\"green\">Goldfish</font>"));
        assertTrue(html.contains("<td>GOLD-C</td> <td> <a href=\"productdetails?item_id=GOLD-C\"> Comet Tail Goldfish</a> </td> <td>$12.50</td>"));
        assertTrue(html.contains("<a href=\"cart?action=purchaseItem&itemId=GOLD-S\">"));
        assertFalse(html.contains("GOLD-R"));
        assertTrue(html.contains("<form action=\"product\"><input type=\"hidden\" name=\"start_items\" value=\"3\">"));

        String next = browser.get("/control/product?product_id=FISH-GOLD&start_items=3");
        assertTrue(next.contains("productdetails?item_id=GOLD-R"));
        assertTrue(next.contains("name=\"start_items\" value=\"0\""));
    }

    @Test
    public void anUnknownProductSaysSo() throws Exception {
        // An unknown product still answers 200, with a message and no table.
        String html = browser.get("/control/product?product_id=NO-SUCH");
        assertEquals(200, browser.status);
        assertTrue(html.contains("Unable to find requested Product"));
        assertFalse(html.contains("<table"));
    }

    @Test
    public void anItemShowsItsDetails() throws Exception {
        String html = flat(browser.get("/control/productdetails?item_id=GOLD-C"));
        assertTrue(html.contains("<font size=\"5\" color=\"green\"> Comet Tail Goldfish </font>"));
        // GOLD-C is $12.50 with 0 in stock, matching the no that the cart shows for it.
        assertTrue(html.contains("<td> $12.50 </td> <td> 0 </td>"));
        assertTrue(html.contains("cart?action=purchaseItem&itemId=GOLD-C"));
        assertTrue(html.contains("A hardy orange fish for ponds and bowls."));

        // An unknown item gives a page without the details table.
        assertFalse(browser.get("/control/productdetails?item_id=NO-SUCH").contains("<table"));
    }

    @Test
    public void japaneseScreensShowTheJapaneseCatalog() throws Exception {
        // The Japanese category page pages products four at a time, as the English one does.
        String category = flat(browser.get("/ja/category?category_id=FISH"));
        assertTrue(category.contains("<a href=\"product?product_id=FISH-GOLD\"> 金魚 </a>"));
        assertTrue(category.contains("name=\"start_products\" value=\"4\""));

        String product = flat(browser.get("/ja/product?product_id=FISH-NEON"));
        assertTrue(product.contains("<font size=\"5\" color=\"green\">ネオンテトラ</font>"));
        assertTrue(product.contains("ネオンテトラ 10匹セット</a> </td> <td>￥1,650</td>"));

        String details = flat(browser.get("/ja/productdetails?item_id=NEON-10"));
        assertTrue(details.contains("<td> ￥1,650 </td> <td> 25 </td>"));
        assertTrue(details.contains("群れで泳ぐ青と赤に輝く魚です。"));
    }
}
