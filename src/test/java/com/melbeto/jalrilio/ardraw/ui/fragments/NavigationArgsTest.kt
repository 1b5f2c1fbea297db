/*
 * Inflates the app's navigation graph into a plain NavController with no activity. It checks the
 * argument bundles that actions and graph defaults produce, reading them back through the
 * generated Args classes.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import app.jalrilio.navargs.ChooseDrawFragmentArgs
import app.jalrilio.navargs.ListDataFragmentArgs
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDraw
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigation graph carries each action's arguments to the Args class of its destination. */
@RunWith(RobolectricTestRunner::class)
class NavigationArgsTest {

    /** Stands in for the fragment navigator, which needs an activity: it only records destinations. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Destinations are plain NavDestination objects, enough for the controller to track their
         * ids and arguments.
         */
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var navController: NavController

    @Before
    fun setUp() {
        navController = NavController(RuntimeEnvironment.getApplication())
        // The navigator is registered before the graph is set, since setting the graph resolves
        // its fragment destinations and moves to the start one.
        navController.navigatorProvider.addNavigator(RecordingNavigator())
        navController.graph = navController.navInflater.inflate(R.xml.nav_graph)
    }

    @Test
    fun chooseDrawReceivesTheDrawModelFromHome() {
        val drawModel = DrawModel(TypeDrawModel.ASSET, "data/animal/thumb/1.png")

        // The Directions call puts the model into the bundle. fromCamera is not passed, so its
        // graph default is expected to be false.
        navController.navigate(HomeDrawFragmentDirections.toChooseDraw(drawModel))

        assertEquals(R.id.chooseDrawFragment, navController.currentDestination?.id)
        val args = ChooseDrawFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(drawModel, args.drawModel)
        assertFalse(args.fromCamera)
    }

    @Test
    fun listDataGetsTheGraphDefaultsWhenNoPackIsGiven() {
        // Navigating by id passes no bundle, so every argument comes from the graph's defaults and
        // should equal an Args built with none.
        navController.navigate(R.id.listDataFragment)

        val args = ListDataFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(ListDataFragmentArgs(), args)
        assertEquals(TypeDraw.Sketch, args.typeDraw)
    }
}
