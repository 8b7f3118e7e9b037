/*
 * Drives the cart screens through one WebClient, whose session cookie keeps the same cart across
 * the requests of a test. JUnit makes a new instance for each test, so each test starts a new
 * session. add requests the purchaseItem action and returns the flattened page, and line builds
 * the expected HTML of one editable cart row.
 */
package com.sun.j2ee.blueprints.petstore;

import static com.sun.j2ee.blueprints.petstore.WebClient.flat;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CartIT {

    private final WebClient browser = new WebClient();

    private String add(String screens, String itemId) throws Exception {
        return flat(browser.get("/" + screens + "/cart?action=purchaseItem&itemId=" + itemId));
    }

    /**
     * The row must match the flattened text exactly, spaces included, so a change to the cart
     * row's layout or columns breaks every use.
     */
    private static String line(String itemId, String name, String inStock, String unit, int quantity, String total) {
        return "<td> " + itemId + " </td> <td> <a href=\"productdetails?item_id=" + itemId + "\"> " + name
                + "</a> </td> <td>" + inStock + "</td> <td>" + unit + "</td> <td> <input name=\"itemQuantity_"
                + itemId + "\" type=\"text\" size=\"4\" value=\"" + quantity + "\"> </td> <td>" + total + "</td>";
    }

    @Test
    public void addedItemsShowTheirQuantitiesTotalsAndStock() throws Exception {
        add("control", "GOLD-S");
        add("control", "GOLD-C");
        // GOLD-S added twice gives one line of quantity 2 at $4.50, or $9.00. With GOLD-C's $12.50
        // the total is $21.50.
        String cart = add("control", "GOLD-S");
        assertTrue(cart.contains(line("GOLD-S", "Goldfish", "yes", "$4.50", 2, "$9.00")));
        assertTrue(cart.contains(line("GOLD-C", "Goldfish", "no", "$12.50", 1, "$12.50")));
        assertTrue(cart.contains("Total:</font></td> <td></td> <td></td> <td></td> <td></td> <td><font size=\"3\" color=\"white\">$21.50</font>"));
        // A line keeps the place of its first add: re-adding GOLD-S does not move it after GOLD-C.
        assertTrue(cart.indexOf("GOLD-S </td>") < cart.indexOf("GOLD-C </td>"));
    }

    @Test
    public void theCartFormUpdatesQuantitiesAndTheLinksRemoveLines() throws Exception {
        add("control", "GOLD-S");
        add("control", "KOI-A");
        add("control", "GOLD-L");
        // GOLD-S becomes 4, so 4 × $4.50 = $18.00. The non-numeric value for KOI-A leaves it at 1,
        // and GOLD-L, which is not named, stays at 1. The total is 18 + 120 + 9 = $147.00.
        String cart = flat(browser.get("/control/cart?action=updateCart&itemQuantity_GOLD-S=4&itemQuantity_KOI-A=lots"));
        assertTrue(cart.contains(line("GOLD-S", "Goldfish", "yes", "$4.50", 4, "$18.00")));
        assertTrue(cart.contains(line("KOI-A", "Koi", "yes", "$120.00", 1, "$120.00")));
        assertTrue(cart.contains(line("GOLD-L", "Goldfish", "yes", "$9.00", 1, "$9.00")));
        assertTrue(cart.contains(">$147.00<"));

        // A quantity of 0 drops the line. KOI-A at 5 costs $600.00, and its stock column now reads
        // no.
        cart = flat(browser.get("/control/cart?action=updateCart&itemQuantity_KOI-A=5&itemQuantity_GOLD-S=0"));
        assertFalse(cart.contains("GOLD-S"));
        assertTrue(cart.contains(line("KOI-A", "Koi", "no", "$120.00", 5, "$600.00")));

        cart = flat(browser.get("/control/cart?action=removeItem&itemId=KOI-A"));
        assertFalse(cart.contains("KOI-A"));
        // Only GOLD-L is left, so the total equals its $9.00.
        assertTrue(cart.contains(">$9.00</font>"));

        // Adding an unknown id leaves the cart as it was.
        assertTrue(add("control", "NO-SUCH").contains(line("GOLD-L", "Goldfish", "yes", "$9.00", 1, "$9.00")));
        cart = flat(browser.get("/control/cart?action=removeItem&itemId=GOLD-L"));
        // Removing the last line shows the empty message in place of both the cart table and the
        // favorites list.
        assertTrue(cart.contains("Your Shopping Cart is Empty"));
        assertFalse(cart.contains("Shopping Cart:"));
        assertFalse(cart.contains("Pet Favorites"));
    }

    @Test
    public void theFavoritesListEachProductOfTheCartOnce() throws Exception {
        add("control", "GOLD-S");
        add("control", "KOI-Y");
        String cart = add("control", "GOLD-L");
        assertTrue(cart.contains("Pet Favorites"));
        assertTrue(cart.contains("<a href=\"product?product_id=FISH-GOLD\" >Goldfish </a> (FISH-GOLD)"));
        assertTrue(cart.contains("<a href=\"product?product_id=FISH-KOI\" >Koi </a> (FISH-KOI)"));
        // GOLD-S and GOLD-L share FISH-GOLD, which must appear only once, while KOI-Y adds
        // FISH-KOI.
        assertTrue(cart.indexOf("(FISH-GOLD)") == cart.lastIndexOf("(FISH-GOLD)"));
    }

    @Test
    public void longListsPageIndependently() throws Exception {
        for (String item : new String[] {"GOLD-S", "KOI-Y", "BETTA-M", "GUPPY-P", "NEON-10"}) {
            add("control", item);
        }
        // With five lines, the cart shows four and the favorites three. NEON-10 and FISH-GUPPY
        // therefore lie on later pages, and each list's form carries the start of its next page.
        String cart = flat(browser.get("/control/cart"));
        assertFalse(cart.contains("itemQuantity_NEON-10"));
        assertFalse(cart.contains("(FISH-GUPPY)"));
        assertTrue(cart.contains("<form action=\"cart\"><input type=\"hidden\" name=\"start_favorites\" value=\"3\">"));
        assertTrue(cart.contains("<form action=\"cart\"><input type=\"hidden\" name=\"start_cart\" value=\"4\">"));

        cart = flat(browser.get("/control/cart?start_favorites=3"));
        assertTrue(cart.contains("(FISH-GUPPY)"));
        assertTrue(cart.contains("itemQuantity_GOLD-S"));
        // Each paging form repeats the other list's start, so paging the favorites keeps the
        // cart's page, and the reverse.
        assertTrue(cart.contains("<input type=\"hidden\" name=\"start_favorites\" value=\"3\"><input type=\"hidden\" name=\"start_cart\" value=\"4\">"));

        cart = flat(browser.get("/control/cart?start_favorites=3&start_cart=4"));
        assertTrue(cart.contains("itemQuantity_NEON-10"));
        assertFalse(cart.contains("itemQuantity_GOLD-S"));
        assertTrue(cart.contains("(FISH-GUPPY)"));
        // The total covers all five lines, not only those on the shown page.
        assertTrue(cart.contains(">$70.49</font>"));
    }

    @Test
    public void checkoutShowsTheLinesReadOnlyWithTheTotal() throws Exception {
        add("control", "NEON-10");
        add("control", "NEON-10");
        // Two adds of NEON-10 give 2 × $16.50 = $33.00. The quantity shows as plain text, and the
        // page has no input at all.
        String checkout = flat(browser.get("/control/checkout"));
        assertTrue(checkout.contains("<td> NEON-10 </td> <td> <a href=\"productdetails?item_id=NEON-10\"> Neon Tetra</a> </td> <td>yes</td> <td>$16.50</td> <td> 2 </td> <td>$33.00</td>"));
        assertTrue(checkout.contains("<td><font size=\"3\" color=\"white\">$33.00</font></td>"));
        assertFalse(checkout.contains("<input"));
        assertTrue(checkout.contains("<a href=\"placeorder\">"));
    }

    @Test
    public void aJapaneseCartShowsJapaneseNamesLabelsAndYen() throws Exception {
        add("control", "GOLD-C");
        // GOLD-C added through /control and NEON-10 added through /ja share the session's cart.
        // The /ja page shows both in Japanese with yen: ￥1,250 + ￥1,650 = ￥2,900.
        String cart = add("ja", "NEON-10");
        assertTrue(cart.contains("<td> GOLD-C </td> <td> <a href=\"productdetails?item_id=GOLD-C\"> 金魚</a> </td> <td>なし </td> <td>￥1,250</td>"));
        assertTrue(cart.contains("<td> NEON-10 </td> <td> <a href=\"productdetails?item_id=NEON-10\"> ネオンテトラ</a> </td> <td>有り </td>"));
        assertTrue(cart.contains("総合計:</font></td> <td></td> <td></td> <td></td> <td></td> <td><font size=\"3\" color=\"white\">￥2,900</font>"));
        assertTrue(cart.contains("お気に入りのペット"));

        String checkout = flat(browser.get("/ja/checkout"));
        assertTrue(checkout.contains("ネオンテトラ</a> </td> <td>yes</td> <td>￥1,650</td>"));
        assertTrue(checkout.contains(">￥2,900</font>"));
    }
}
