package unnamed

/** What runs once the camera permission is held (IntroduceAction kind 1 starts the camera). */
typealias CameraGrantedAction = Function0<*>
