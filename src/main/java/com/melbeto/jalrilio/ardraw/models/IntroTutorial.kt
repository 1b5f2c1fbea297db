/*
 * Groups three Int values named image, title and content for one tutorial entry.
 */
package com.melbeto.jalrilio.ardraw.models

class IntroTutorial(var image: Int, var title: Int, var content: Int)
