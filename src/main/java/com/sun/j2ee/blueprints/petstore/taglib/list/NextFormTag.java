/*
 * Targets the next page, so on the last page the form is left out.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

/**
 * The form that asks for the next page of the enclosing list.
 */
public class NextFormTag extends PageFormTag {

    int targetStart(ListTag list) {
        return list.getNextStart();
    }
}
