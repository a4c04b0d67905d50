package repository

// The view models name the app.repository classes under these names.
typealias SeriesScoreRepository = app.repository.PlayerRepo
typealias SquadRepository = app.repository.MatchesRepo
