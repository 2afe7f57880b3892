package com.renmenia.knok_doctors

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Kotterknife-style view binding: `val button: Button by bindView(R.id.button)` looks the view up
 * on first access, after setContentView, and keeps it.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = LazyViewBinding(id)

private class LazyViewBinding<V : View>(private val id: Int) : ReadOnlyProperty<Activity, V> {
    // Cached after the first lookup, so later reads skip findViewById.
    private var view: V? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        // Reading before setContentView, or with an ID missing from the layout, throws.
        return view ?: (thisRef.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
                .also { view = it }
    }
}
