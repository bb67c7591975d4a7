/*
 * Defines the teardown hook that a view model exposes to its owner.
 */
package com.welrolin.mcishare.viewmodel

interface IViewModel {

    fun onDestroy()
}
