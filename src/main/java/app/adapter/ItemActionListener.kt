/*
 * Callback contract reporting an action code for an item position.
 */
package app.adapter

interface ItemActionListener {
        fun onAction(position: Int, action: Int)
    }
