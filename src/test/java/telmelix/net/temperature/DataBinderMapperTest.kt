/*
 * Checks that DataBinderMapperImpl binds the dialog_notify layout while its root carries the
 * expected layout tag, and returns null for a layout id it has no binding for.
 */
package telmelix.net.temperature

import android.view.LayoutInflater
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telmelix.net.temperature.databinding.DialogNotifyBindingImpl

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun bindsOnlyAKnownLayoutWithItsTag() {
        val mapper = DataBinderMapperImpl()
        val view = LayoutInflater.from(app).inflate(R.layout.dialog_notify, null)
        assertTrue(mapper.getDataBinder(null, view, R.layout.dialog_notify) is DialogNotifyBindingImpl)

        // The binding takes the tag off its root.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_notify) }
        // A tag with the wrong value is rejected with IllegalArgumentException, unlike the missing
        // tag above; popup_loading gets null.
        view.tag = "layout/dialog_notify_1"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_notify) }
        assertNull(mapper.getDataBinder(null, view, R.layout.popup_loading))
    }
}
