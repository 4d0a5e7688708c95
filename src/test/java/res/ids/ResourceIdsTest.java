/*
 * Checks that ResourceIds.view_tree_lifecycle_owner is the numeric id of the app resource with
 * that entry name.
 */
package res.ids;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdHolderResolvesToItsResource() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        assertEquals("view_tree_lifecycle_owner", resources.getResourceEntryName(ResourceIds.view_tree_lifecycle_owner));
        // The type is checked too, so a number that points at a resource with the same name but
        // another type fails.
        assertEquals("id", resources.getResourceTypeName(ResourceIds.view_tree_lifecycle_owner));
    }
}
