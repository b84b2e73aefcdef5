/*
 * Shop screen that only inflates its view-binding layout and sets it as content, with no listeners
 * or further logic.
 */
package activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cyverex.wichtel.databinding.ActivityShopBinding

class Shop : AppCompatActivity() {

    private lateinit var binding: ActivityShopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
