/*
 * Bundles a BallType outcome with scoring and wickets percentages and a text string.
 */
package com.syrolio.clickcrick.model

data class BallPredictorResult(
  val outcome: BallType,
  val scoringPercent: Float,
  val wicketsPercent: Float,
  val predictionsText: String
)
