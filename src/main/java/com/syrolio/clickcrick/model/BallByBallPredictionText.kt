/*
 * Holds twelve float percentages as pairs, one plain field and one wicket field, for each of dots,
 * ones, twos, threes, fours and sixes.
 */
package com.syrolio.clickcrick.model

data class BallByBallPredictionText
(
  val numDotsPercent: Float,
  val numDotsWicketPercent: Float,
  val numOnesPercent: Float,
  val numOnesWicketPercent: Float,
  val numTwosPercent: Float,
  val numTwosWicketPercent: Float,
  val numThreesPercent: Float,
  val numThreesWicketPercent: Float,
  val numFoursPercent: Float,
  val numFoursWicketPercent: Float,
  val numSixesPercent: Float,
  val numSixesWicketPercent: Float
  )
