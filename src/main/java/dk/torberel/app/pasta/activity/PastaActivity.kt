package dk.torberel.app.pasta.activity

import androidx.appcompat.app.AppCompatActivity

/** Named only by ViewInjector (`injectPastaActivity`); nothing in the app starts it or says what it shows. */
class PastaActivity : AppCompatActivity()
