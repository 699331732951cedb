package app.setup

// The setup flow's consent step is ConsentFragment
typealias SetupConsentFragment = ConsentFragment
