/*
 * Asserts that a.a().a returns false for each pair of strings, whether the second one is short,
 * altered in its last character, or well formed.
 */
package com.tencent.map.b;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LicenceCheckTest {

    private static final String WELL_FORMED = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

    @Test
    public void refusesMalformedAndForeignSignatures() {
        assertFalse(a.a().a("ABC", "AAAA"));
        assertFalse(a.a().a("ABC", WELL_FORMED.substring(1) + "0"));
        assertFalse(a.a().a("", WELL_FORMED));
        assertFalse(a.a().a("ABI", WELL_FORMED));
        assertFalse(a.a().a("ABC", WELL_FORMED));
    }
}
