/*
 * Uses the UserLoginStore singleton to check three things: getAllUsers returns saved accounts
 * newest first, getLastUser gives the most recently added account with its password, and
 * removeUser drops only the named account. After the newest account is removed, the earlier one
 * becomes the last user.
 */
package com.valnonor.sdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnonor.sdk.domain.ValnonorUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserLoginStoreTest {

    @Test
    public void accountsListNewestFirstAndRemoveDropsOne() {
        UserLoginStore store = UserLoginStore.getInstance(RuntimeEnvironment.getApplication());
        store.addUser("store-a", "1");
        store.addUser("store-b", "2");
        List<ValnonorUserInfo> all = store.getAllUsers();
        assertEquals("store-b", all.get(0).username);
        assertEquals("store-a", all.get(1).username);
        assertEquals("2", store.getLastUser().password);
        assertTrue(store.hasUser("store-a"));

        store.removeUser("store-b");
        assertFalse(store.hasUser("store-b"));
        assertEquals("store-a", store.getLastUser().username);
    }
}
