package app.shift.chauffeur.screen.map
