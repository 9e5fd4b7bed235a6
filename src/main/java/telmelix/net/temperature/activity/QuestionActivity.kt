/*
 * Collects a title, message and email and submits them through the injected ApiService, then
 * closes the screen. onCreate injects dependencies, inflates the view binding and calls initView,
 * which routes the three clickable views to onClick. For the send button, send shows a loading
 * dialog and calls the API on an IO coroutine. It then returns to the main thread to hide the
 * dialog and finish.
 */
package telmelix.net.temperature.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import telmelix.net.temperature.JHApplication
import telmelix.net.temperature.R
import telmelix.net.temperature.databinding.ActivityQuestionBinding
import telmelix.net.temperature.net.ApiService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: ActivityQuestionBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (JHApplication.activityComponent(this) as QuestionActivity_GeneratedInjector).injectQuestionActivity(this)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = binding.root.context
        initView()
    }

    fun initView() {
        binding.btnBack.setOnClickListener(this)
        binding.sendQuestion.setOnClickListener(this)
        binding.editText2Border.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                finish()
            }

            R.id.sendQuestion -> {
                send()
            }

            // Tapping the bordered area around the message box moves focus into etMessage.
            R.id.editText2Border -> {
                binding.etMessage.requestFocus()
            }
        }
    }

    private fun send() {
        showDialogLoading()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val title = binding.etTitle.text.toString()
                val message = binding.etMessage.text.toString()
                val email = binding.etEmail.text.toString()

                apiService.insertQuestion(title, message, email)
            } catch (e: Throwable) {
                // Failures are ignored; the screen closes either way
            }

            // Hiding the dialog and finishing touch the UI, so they switch back to Main; this runs
            // after the try whether insertQuestion returned or threw.
            launch(Dispatchers.Main) {
                hideDialog()
                finish()
            }
        }
    }

}
